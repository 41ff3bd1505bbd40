// Stand-in for the CloudTech ads SDK (com.cloudtech): CTImageRatioType, the main image's ratio of a native ad.
package com.cloudtech.ads.enums;

public enum CTImageRatioType {
    RATIO_19_TO_10, RATIO_1_TO_1
}
