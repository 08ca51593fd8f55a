// Stand-in for easypermissions' marker: EasyPermissions.onRequestPermissionsResult runs the
// receiver's method carrying this annotation with the request code once all asked permissions
// are granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
