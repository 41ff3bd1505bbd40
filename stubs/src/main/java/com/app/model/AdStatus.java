// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: AdStatus of a received ad.
package com.app.model;

public enum AdStatus {
    SUCCESS, ERROR
}
