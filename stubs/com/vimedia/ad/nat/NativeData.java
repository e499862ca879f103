package com.vimedia.ad.nat;

/**
 * Stand-in for the ad SDK's native ad data, which can't be had here: AdInfo only hands it on.
 */
public class NativeData {
}
