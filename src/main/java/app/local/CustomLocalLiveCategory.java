/*
 * Holds a livesCount for one category and profile in four mutable public fields, with equals,
 * hashCode and toString built over all four. Nothing is validated, so zero or negative values are
 * stored as given.
 */
package app.local;


public final class CustomLocalLiveCategory {
    public long identifier;
    public int categoryId;
    public int livesCount;
    public long profileId;

    public CustomLocalLiveCategory(long identifier, int categoryId, int livesCount, long profileId) {
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.livesCount = livesCount;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomLocalLiveCategory)) {
            return false;
        }
        CustomLocalLiveCategory customLocalLiveCategory = (CustomLocalLiveCategory) obj;
        // Two instances are equal only when identifier, categoryId, livesCount and profileId all
        // match; any other type, even one with the same numbers, is never equal.
        return this.identifier == customLocalLiveCategory.identifier && this.categoryId == customLocalLiveCategory.categoryId && this.livesCount == customLocalLiveCategory.livesCount && this.profileId == customLocalLiveCategory.profileId;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // Each long is folded with x ^ (x >>> 32) and the running result is multiplied by 31
        // before each next field. For example, identifier 5, categoryId 2, livesCount 3 and
        // profileId 1 give ((5*31+2)*31+3)*31+1 = 150971.
        int i = ((((((int) (identifier ^ (identifier >>> 32))) * 31) + this.categoryId) * 31) + this.livesCount) * 31;
        long profileId = this.profileId;
        return i + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomLocalLiveCategories(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", livesCount=");
        sb.append(this.livesCount);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }
}
