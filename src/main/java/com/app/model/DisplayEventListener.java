package com.app.model;

import io.display.sdk.EventListener;

final class DisplayEventListener extends EventListener {}
