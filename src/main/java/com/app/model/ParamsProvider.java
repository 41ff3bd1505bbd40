/*
 * Builds reporting parameters for an ad object on top of a parent source. It adds the configured
 * icon URL, the contact title and street, and for native adapters the native id. The contact email
 * key is then removed from the result.
 */
package com.app.model;

import java.util.Map;

final class ParamsProvider implements ParamsSource {
    final ParamsSource parent;
    final AdObject adObject;

    ParamsProvider(AdObject adObject, ParamsSource parent) {
        this.adObject = adObject;
        this.parent = parent;
    }

    @Override
    public Map<String, Object> get() {
        // The icon stays null when the config is missing or its URL is empty.
        String icon = null;
        final ConfigRecord config = adObject.getConfigRecord();
        if(config != null && !StringUtils.isEmpty(config.getIconUrl())) {
            icon = config.getIconUrl();
        }
        final ParamsBuilder builder = new ParamsBuilder(parent != null ? parent.get() : null).put(AdStrings.PARAM_ICON, icon);

        final ContactRecord contact = adObject.getContact();
        if(contact != null) {
            builder.put(AdStrings.PARAM_TITLE, contact.getTitle()).put(AdStrings.PARAM_DETAIL, contact.getStreet());
        }

        if(adObject instanceof BaseNativeAdapter) {
            final BaseNativeAdapter adapter = (BaseNativeAdapter)adObject;
            // The native id is stored under the same detail key that the contact street uses
            // above.
            builder.put(AdStrings.PARAM_DETAIL, adapter.getNativeId());
        }
        final Map<String, Object> out = builder.build();
        if(out != null) {
            // The key is removed after building, so an email entry from the parent source is
            // stripped as well.
            out.remove(ContactRecord.EMAIL_FIELD.getName());
        }
        return out;
    }
}
