/*
 * Stand-in written for this project: replaces the library class
 * com.zhihu.matisse.engine.impl.PicassoEngine (not served by any registry here).
 * The app only constructs it (new PicassoEngine()) and hands it to Matisse's imageEngine(..).
 * The stand-in Matisse uses the system picker, which draws its own thumbnails, so this engine
 * holds nothing and draws nothing (and needs no Picasso).
 */
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {

    public PicassoEngine() {
    }
}
