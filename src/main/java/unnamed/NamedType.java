/*
 * Key made of a class plus an optional name: two keys are equal when the class objects are
 * identical and the names match. The hash is computed once in the constructor and stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NamedType implements Serializable {
  public final Class<?> clazz;
  public final int hash;
  public String name;

  public NamedType(Class<?> c, String n)
  {
    clazz = c;
    // The hash adds the class name's hash and, when given, the name's hash.
    int h = c.getName().hashCode();
    if (n != null) {
      h += n.hashCode();
    }
    hash = h;
    // An empty name is stored as null, so equals treats it the same as no name.
    name = (n == null || n.isEmpty()) ? null : n;
  }

  public boolean hasName() { return name != null; }

  @Override
  public int hashCode() { return hash; }

  @Override
  public boolean equals(Object o)
  {
    if (o == this) return true;
    if (o == null) return false;
    if (o.getClass() != getClass()) return false;
    NamedType other = (NamedType) o;
    // Classes are compared by identity, so the same class name from two class loaders gives
    // unequal keys.
    return (other.clazz == clazz) && Objects.equals(name, other.name);
  }

  @Override
  public String toString() {
    return "[NamedType, class " + clazz.getName() + ", name: "
        + (name == null ? "null" : ("'"+name+"'")) +"]";
  }

  // Not usable without a class.
  public NamedType() {
    throw null;
  }
}
