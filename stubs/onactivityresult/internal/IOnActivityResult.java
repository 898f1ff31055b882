// Stand-in for the OnActivityResult runtime (onactivityresult.internal.IOnActivityResult), the type of the
// generated <Target>$$OnActivityResult classes.
package onactivityresult.internal;

import android.content.Intent;

public interface IOnActivityResult<T> {

    /** Returns whether one of the target's @OnActivityResult methods handled the result. */
    boolean onResult(T target, int requestCode, int resultCode, Intent data);
}
