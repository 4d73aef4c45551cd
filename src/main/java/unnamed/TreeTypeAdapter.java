/*
 * Converts values through a tree when a tree serializer or deserializer is present. Otherwise it
 * hands the work to a delegate adapter, which JsonConverter creates on first need and which is
 * then kept in delegate for both directions. Reading parses the whole input into a TreeNode and
 * builds a value for the token's type; writing turns the value into a tree and writes it out. A
 * null tree reads as null, and a null value writes as a JSON null.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

public final class TreeTypeAdapter<T> extends ValueAdapter<T> {
    public ValueAdapter<T> delegate;
    public final TreeDeserializer<T> deserializer;
    public final JsonConverter gson;
    public final AdapterFactory excluder = null;
    public final TypeToken<T> typeToken;
    public final TreeSerializer<T> serializer;

    public final class Stub {
        public Stub() {
        }
    }

    public TreeTypeAdapter(TreeSerializer treeSerializer, TreeDeserializer treeDeserializer, JsonConverter jsonConverter, TypeToken typeToken) {
        new Stub();
        this.serializer = treeSerializer;
        this.deserializer = treeDeserializer;
        this.gson = jsonConverter;
        this.typeToken = typeToken;
    }

    @Override
    public final T read(JsonInput reader) throws IOException {
        TypeToken<T> typeToken = this.typeToken;
        TreeDeserializer<T> treeDeserializer = this.deserializer;
        if (treeDeserializer != null) {
            // An input that ends before any token reads as a null tree
            boolean isEmpty = true;
            TreeNode tree;
            try {
                // isEmpty becomes false only after prepare succeeds, so an EOF raised by prepare
                // means there was no input at all and gives a null tree. An EOF raised later while
                // parsing is a ParseFailure.
                reader.prepare();
                isEmpty = false;
                tree = TypeAdapters.ElementAdapter.parse(reader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new ParseFailure(e);
                }
                tree = NullNode.INSTANCE;
            } catch (MalformedInput e2) {
                throw new ParseFailure(e2);
            } catch (IOException e3) {
                throw new WriteFailure(e3);
            } catch (NumberFormatException e4) {
                throw new ParseFailure(e4);
            }
            if (tree instanceof NullNode) {
                return null;
            }
            Type type = typeToken.type;
            return (T) treeDeserializer.build(tree, type);
        }
        ValueAdapter valueAdapter = this.delegate;
        // The delegate is created once, with this adapter's excluder and type token, and cached.
        // Later reads and writes reuse it.
        if (valueAdapter == null) {
            valueAdapter = this.gson.createAdapter(this.excluder, typeToken);
            this.delegate = valueAdapter;
        }
        return (T) valueAdapter.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, T value) throws IOException {
        TypeToken<T> typeToken = this.typeToken;
        TreeSerializer<T> treeSerializer = this.serializer;
        if (treeSerializer != null) {
            // A null value is written as a null without calling the tree serializer.
            if (value == null) {
                writer.nullValue();
                return;
            }
            Type type = typeToken.type;
            TreeNode tree = treeSerializer.toTree(value, type);
            TypeAdapters.INSTANCE.write(writer, tree);
            return;
        }
        ValueAdapter valueAdapter = this.delegate;
        if (valueAdapter == null) {
            valueAdapter = this.gson.createAdapter(this.excluder, typeToken);
            this.delegate = valueAdapter;
        }
        valueAdapter.write(writer, value);
    }
}
