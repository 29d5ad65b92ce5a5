// Stand-in for ButterKnife's runtime: bind finds the generated <TargetClass>_ViewBinding by name
// (walking up the target's classes) and constructs it with the target and its view.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        // Unlike ButterKnife, no binding constructor is cached, and the search goes past android.,
        // androidx. and java. classes instead of stopping there.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Constructor<?> constructor;
            try {
                constructor = cls.getClassLoader().loadClass(cls.getName() + "_ViewBinding").getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException("Unable to create binding instance.", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        return () -> { };
    }
}
