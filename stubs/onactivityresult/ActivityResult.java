// Stand-in for the OnActivityResult runtime (onactivityresult.ActivityResult): hands an activity result
// to the generated <Target>$$OnActivityResult class of the target (or of its nearest superclass that has one).
package onactivityresult;

import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public final class ActivityResult {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    private ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public static ActivityResult onResult(int requestCode, int resultCode, Intent data) {
        return new ActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("unchecked")
    public <T> boolean into(T target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> generated;
            try {
                generated = Class.forName(c.getName() + "$$OnActivityResult", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                IOnActivityResult<T> result = (IOnActivityResult<T>) generated.getDeclaredConstructor().newInstance();
                return result.onResult(target, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create " + generated.getName(), e);
            }
        }
        return false;
    }
}
