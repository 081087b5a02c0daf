package com.cyvilin.coreosandroidphone.data.service;

import k.k0;

import n.d_2;
import n.l0.f_2;
import n.l0.v;
import n.l0.w;

/**
 * Takes a full URL string rather than a fixed path, so any file location can be requested.
 */
public interface DownloadServer {
    @f_2
    @v
    d_2<k0> downloadFileByUrl(@w String fileUrl);
}
