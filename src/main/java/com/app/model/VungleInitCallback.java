/*
 * Listener handed to VunglePub.init by VungleHelper.initVungle; it adds no behavior of its own.
 */
package com.app.model;

import com.vungle.publisher.VungleInitListener;

final class VungleInitCallback implements VungleInitListener {


}
