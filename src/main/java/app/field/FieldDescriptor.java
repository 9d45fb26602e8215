/*
 * Pairs a field name with a map of properties keyed by class. equals and hashCode use both parts,
 * so two descriptors with the same name but different properties are not equal.
 */
package app.field;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;

  public final Map<Class<?>, Object> properties;

  /**
   * Keeps the caller's map itself, not a copy, so later changes to that map change equality and
   * hash. Neither argument may be null, since equals and hashCode dereference both.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }

    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{name="
        + name
        + ", properties="
        + properties.values()
        + '}';
  }
}
