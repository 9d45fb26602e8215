/*
 * Value type for an encoding name. Two instances are equal exactly when their names are equal. The
 * constructor rejects null, so equals and hashCode can use name without a guard.
 */
package encoding;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = Objects.requireNonNull(name, "name is null");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        return this.name.equals(encoding.name);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal names producing equal hashes, consistent with
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
