/*
 * Immutable pair of an impression view and an error code; either may be null, since the
 * constructor checks neither. Equality, hashing and toString all read both fields.
 */
package ads.core;

import errors.ErrorInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class holding an impression view and an error for that view
 */
public final class ImpressionHolder {
    public final ImpressionView impression;
    public final ErrorInfo.Code error;

    public ImpressionHolder(ImpressionView impression, ErrorInfo.Code error) {
        this.impression = impression;
        this.error = error;
    }

    public final ImpressionView getImpression() {
        return impression;
    }

    public final ErrorInfo.Code getError() {
        return error;
    }

    /**
     * The impression is compared through Intrinsics.areEqual, and the error by reference with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImpressionHolder)) {
            return false;
        } else {
            ImpressionHolder holder = (ImpressionHolder)other;
            if (!Intrinsics.areEqual(this.impression, holder.impression)) {
                return false;
            } else {
                // A null error equals only another null error.
                return this.error == holder.error;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the impression hash plus the error hash, with null counting as 0;
        // for example, both fields null gives 0, and a null impression with an error whose hash is
        // 7 gives 7.
        int errorHash = 0;
        int result = this.impression == null ? 0 : this.impression.hashCode();
        result *= 31;
        if (this.error != null) {
            errorHash = this.error.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public String toString() {
        return "ImpressionHolder(impression=" + this.impression + ", error=" + this.error + ')';
    }
}
