/*
 * Immutable value object that pairs a Facebook AccessToken with a permission list, basing equality
 * and hashing on both and masking the token in its string form.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.List;

public final class IssueAccessTokenResult {
    public final AccessToken accessToken;
    public final List permissions;

    public IssueAccessTokenResult(AccessToken accessToken, List list) {
        this.accessToken = accessToken;
        // Permissions are exposed only through an unmodifiable view, and a null list throws
        // NullPointerException here.
        this.permissions = Collections.unmodifiableList(list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // Compares the exact runtime class rather than using instanceof, so only another
        // IssueAccessTokenResult can match.
        if (obj != null && IssueAccessTokenResult.class == obj.getClass()) {
            IssueAccessTokenResult issueAccessTokenResult = (IssueAccessTokenResult) obj;
            if (this.accessToken.equals(issueAccessTokenResult.accessToken) && this.permissions.equals(issueAccessTokenResult.permissions)) {
                result = true;
            }
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same two fields that equals compares (31 * token hash + permissions hash),
        // so equal objects always hash equally.
        return this.permissions.hashCode() + (this.accessToken.hashCode() * 31);
    }

    public final String toString() {
        // The token is replaced by a fixed mask so it never appears in logs, while permissions
        // print as the list's own string.
        return "IssueAccessTokenResult{accessToken=#####, permissions=" + this.permissions + '}';
    }
}
