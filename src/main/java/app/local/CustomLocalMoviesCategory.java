/*
 * Pairs a category with a profile and a moviesCount in four mutable public fields. equals,
 * hashCode and toString all cover the same four fields, so two instances holding identical numbers
 * act as the same key in a map.
 */
package app.local;


public final class CustomLocalMoviesCategory {
    public long identifier;
    public int categoryId;
    public int moviesCount;
    public long profileId;

    public CustomLocalMoviesCategory(long identifier, int categoryId, int moviesCount, long profileId) {
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.moviesCount = moviesCount;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomLocalMoviesCategory)) {
            return false;
        }
        CustomLocalMoviesCategory customLocalMoviesCategory = (CustomLocalMoviesCategory) obj;
        // Equality needs all four numeric fields to match. Because the class is final, an instance
        // of any other type never compares equal.
        return this.identifier == customLocalMoviesCategory.identifier && this.categoryId == customLocalMoviesCategory.categoryId && this.moviesCount == customLocalMoviesCategory.moviesCount && this.profileId == customLocalMoviesCategory.profileId;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // The fields are public and mutable. Writing to any of them after the object is placed in
        // a HashMap or HashSet changes this hash, and the entry can then no longer be found.
        int i = ((((((int) (identifier ^ (identifier >>> 32))) * 31) + this.categoryId) * 31) + this.moviesCount) * 31;
        long profileId = this.profileId;
        return i + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomLocalMoviesCategory(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", moviesCount=");
        sb.append(this.moviesCount);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }
}
