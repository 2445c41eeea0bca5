/*
 * A SessionService that owns one PlayerController, created together with the service instance.
 */
package com.fongmi.android.tv.service;

import unnamed.PlayerController;
import unnamed.SessionService;

public final class PlaybackService extends SessionService {

    public final PlayerController controller = new PlayerController();
}
