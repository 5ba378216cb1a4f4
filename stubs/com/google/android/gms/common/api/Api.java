/* Stand-in for Google Play services' API key type, which is not rebuilt here: it names an API. */
package com.google.android.gms.common.api;

public class Api {
}
