/* Stand-in for libcocos2dcpp, the native game and Cocos2d-x engine, which are not rebuilt here.
 * Empty: it only lets AppActivity's System.loadLibrary("cocos2dcpp") succeed. */
