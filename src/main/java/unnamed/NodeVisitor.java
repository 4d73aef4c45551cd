/*
 * Callback interface whose ten methods each receive the ValueWriter to write to, with visitAt and
 * visitIndexedAt also taking an int. Its two constants are implicitly static and final, created
 * once when the interface initializes, and the joiner is built with a single space.
 */
package unnamed;

public interface NodeVisitor {
   VisitorDefaults defaultInstance = new VisitorDefaults();
   TextJoiner spaceJoiner = new TextJoiner(" ");

   void visitAt(ValueWriter writer, int value);

   void visitClose(ValueWriter writer);

   void visitCdata(ValueWriter writer);

   void visitComment(ValueWriter writer);

   void visitEnd(ValueWriter writer);

   void visitDeclaration(ValueWriter writer);

   void visitProcessing(ValueWriter writer);

   void visitOpen(ValueWriter writer);

   void visitIndexedAt(ValueWriter writer, int index);

   void visitText(ValueWriter writer);
}
