/*
 * Returns a newly constructed UserProfile on each create call.
 */
package com.app.model;

final class UserProfileFactory implements InstanceFactory<UserProfile> {
    @Override
    public UserProfile create() {
        return new UserProfile();
    }
}
