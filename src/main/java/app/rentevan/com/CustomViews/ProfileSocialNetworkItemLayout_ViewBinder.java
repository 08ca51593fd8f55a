/*
 * Supplies the binding for a ProfileSocialNetworkItemLayout by constructing
 * ProfileSocialNetworkItemLayout_ViewBinding, whose constructor performs every lookup and listener
 * hookup.
 */
package app.rentevan.com.CustomViews;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileSocialNetworkItemLayout_ViewBinder implements ViewBinder<ProfileSocialNetworkItemLayout> {
  @Override public Unbinder bind(Finder finder, ProfileSocialNetworkItemLayout target, Object source) {
    return new ProfileSocialNetworkItemLayout_ViewBinding<>(target, finder, source);
  }
}
