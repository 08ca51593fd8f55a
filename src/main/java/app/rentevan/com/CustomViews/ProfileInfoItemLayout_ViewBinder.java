/*
 * ButterKnife calls this factory for a ProfileInfoItemLayout; it returns the binding that sets
 * both view fields and the switch click.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileInfoItemLayout_ViewBinder implements ViewBinder<ProfileInfoItemLayout> {
  @Override public Unbinder bind(Finder finder, ProfileInfoItemLayout target, Object source) {
    return new ProfileInfoItemLayout_ViewBinding<>(target, finder, source);
  }
}
