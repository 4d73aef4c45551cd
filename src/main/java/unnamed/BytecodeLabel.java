/*
 * Records one jump target in a bytecode stream and patches the jumps that refer to it. A jump
 * emitted before the target's position is known leaves a placeholder and adds a forward reference.
 * resolveReferences later fixes the position, writes every stored offset into the byte array and
 * sets flag bit 4, so later jumps write their offset directly. pushSuccessors threads labels into
 * a worklist through the successor field.
 */
package unnamed;

public final class BytecodeLabel {
    public static final BytecodeLabel DEFAULT_INSTANCE = new BytecodeLabel();
    public BlockFrame owner;
    public int offset;
    public ControlFlowEdge outgoingEdges;
    public BytecodeLabel successor;
    public BytecodeLabel next;
    public short accessFlags;
    /**
     * Slot 0 holds the number of used slots. After it come pairs of (source position, type bits
     * OR'd with patch position). The low 28 bits hold the patch position and the high bits hold
     * the width type.
     */
    public int[] forwardReferences;
    public int[] frameTypes;
    public short argSize;
    public short inputStackCount;
    public short outputStackCount;
    public short inputLocalCount;
    public short outputLocalCount;

    public BytecodeLabel() {
    }

    /**
     * Grows by 6 slots whenever fewer than two free slots remain after the count. Example: the
     * first two calls fill slots 1 to 4, and the third call sees 4 + 2 >= 6, so it grows the array
     * to 12.
     */
    public final void addForwardReference(int index, int d, int e) {
        if (this.forwardReferences == null) {
            this.forwardReferences = new int[6];
        }

        int size = this.forwardReferences[0];
        if (size + 2 >= this.forwardReferences.length) {
            int[] newReferences = new int[this.forwardReferences.length + 6];
            System.arraycopy(this.forwardReferences, 0, newReferences, 0, this.forwardReferences.length);
            this.forwardReferences = newReferences;
        }

        this.forwardReferences[++size] = index;
        this.forwardReferences[++size] = d | e;
        this.forwardReferences[0] = size;
    }

    /**
     * Pushes each unqueued edge target in front of the given pending head and returns the new
     * head. A target whose successor is already non-null counts as queued and is skipped. When
     * flag 16 is set, the second edge in the list is never followed.
     */
    public final BytecodeLabel pushSuccessors(BytecodeLabel pending) {
        ControlFlowEdge edge = this.outgoingEdges;

        while(edge != null) {
            boolean isJsr = (this.accessFlags & 16) != 0 && edge == this.outgoingEdges.nextEdge;
            if (!isJsr && edge.target.successor == null) {
                edge.target.successor = pending;
                pending = edge.target;
            }

            edge = edge.nextEdge;
        }

        return pending;
    }

    /**
     * Until flag 4 marks the position as known, writes a placeholder of -1 (4 bytes when wide, 2
     * otherwise) and records where it sits, using code.length as the patch position. Once the
     * position is known it writes offset minus contentSize directly.
     */
    public final void emitJump(CodeBuffer code, int contentSize, boolean isWide) {
        if ((this.accessFlags & 4) == 0) {
            if (isWide) {
                this.addForwardReference(contentSize, 536870912, code.length);
                code.putInt(-1);
            } else {
                this.addForwardReference(contentSize, 268435456, code.length);
                code.putShort(-1);
            }
        } else {
            int relativeOffset = this.offset - contentSize;
            if (isWide) {
                code.putInt(relativeOffset);
            } else {
                code.putShort(relativeOffset);
            }
        }

    }

    /**
     * Returns true only if some 2-byte reference fell outside the signed 16-bit range and its
     * opcode byte at the source position was rewritten. The low 16 bits are still written in that
     * case.
     */
    public final boolean resolveReferences(int position, byte[] content) {
        this.accessFlags |= 4;
        this.offset = position;
        int refCount;
        if (this.forwardReferences == null) {
            return false;
        } else {
            boolean expanded = false;
            refCount = this.forwardReferences[0];

            // References are stored as pairs: source position, then type bits | patch position
            for(; refCount > 0; refCount -= 2) {
                int refPosition = this.forwardReferences[refCount - 1];
                int reference = this.forwardReferences[refCount];
                // Example: position 100 and source 10 give 90, which a 2-byte reference stores as
                // 0x00 then 0x5A.
                int relativeOffset = position - refPosition;
                int patchPosition = 268435455 & reference;
                int opcode;
                if ((reference & -268435456) == 268435456) {
                    // 2-byte offset: remap the opcode when the offset leaves the signed 16-bit range
                    if (relativeOffset < -32768 || relativeOffset > 32767) {
                        opcode = content[refPosition] & 255;
                        if (opcode < 198) {
                            content[refPosition] = (byte)(opcode + 49);
                        } else {
                            content[refPosition] = (byte)(opcode + 20);
                        }

                        expanded = true;
                    }

                    content[patchPosition++] = (byte)(relativeOffset >>> 8);
                } else {
                    content[patchPosition++] = (byte)(relativeOffset >>> 24);
                    content[patchPosition++] = (byte)(relativeOffset >>> 16);
                    content[patchPosition++] = (byte)(relativeOffset >>> 8);
                }

                content[patchPosition] = (byte)relativeOffset;
            }

            return expanded;
        }
    }

    /**
     * A label with no owner block acts as its own block.
     */
    public final BytecodeLabel getBlock() {
        return this.owner == null ? this : this.owner.label;
    }

    @Override
    public final String toString() {
        return "L" + System.identityHashCode(this);
    }

}
