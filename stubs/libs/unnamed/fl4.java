// Stand-in for Gson's @SerializedName: the JSON name of a field (HttpCall's Gson reads it).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface fl4 {
    String value();
}
