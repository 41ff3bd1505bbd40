package com.app.model;

import android.content.Context;
import android.location.Address;
import android.os.Build;

public class AdRequestBuilder {

  public static Section requestAppInfo(Context context, String clientId, String clientSecret, String sessionId, String userId) throws SerializationException {
    ProfileDetails details = new ProfileDetails();
    details.setTitle(AdStrings.ANDROID_TITLE);
    details.setSubtitle(clientSecret);
    details.setUrl(sessionId);
    details.setPhone(userId);
    details.setAddress(AdStrings.UNKNOWN_VALUE);
    details.setCity(AdStrings.UNKNOWN_VALUE);

    Profile2 profile = new Profile2();
    profile.setName("android");
    profile.setAlias(Build.BRAND);
    profile.setTitle(Build.MODEL);
    profile.setEmail(Integer.toString(BaseHelper.getWidth(context)));
    profile.setPhone(Integer.toString(BaseHelper.getHeight(context)));
    profile.setCity(DeviceUtils2.getCountryCode(context));
    profile.setAddress(new Token(DeviceUtils2.getDeviceId(context)));
    profile.setActive(true);
    details.setLocation(profile);

    Address lastKnown = LocationUtils.getLastKnownAddress(context);
    if (lastKnown != null) details.setContact(new Credentials(Double.toString(lastKnown.getLatitude()), Double.toString(lastKnown.getLongitude())));

    Profile3 request = new Profile3();
    request.setDetails(details);
    request.setName(clientId);

    TransportConfig config = new TransportConfig(AdStrings.ENDPOINT_URL, true, null);
    Transport prev = new Transport(config);

    return (Section) prev.execute(request);
  }

}
