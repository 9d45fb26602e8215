/*
 * Immutable season value holding a key, name and number, which are compared and hashed on all
 * three fields.
 */
package app.dialogs.season;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonItem {

    public final String key;
    public final String name;
    public final int number;

    public SeasonItem(String key, String name, int number) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, and a null or non-SeasonItem argument yields false.
        if (this != other) {
            if (other instanceof SeasonItem) {
                SeasonItem that = (SeasonItem) other;
                return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.name, that.name) && this.number == that.number;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is (key hash * 31 + name hash) * 31 + number with int wraparound. For example,
        // a key hash of 1, a name hash of 2 and number 3 give (31 + 2) * 31 + 3 = 1026.
        return ((this.key.hashCode() * 31 + this.name.hashCode()) * 31 + number);
    }

    @Override
    public String toString() {
        return new StringBuilder("SeasonItem(key=").append(this.key).append(", name=").append(this.name).append(", num=")
                .append(this.number).append(')').toString();
    }
}
