/*
 * STAND-IN for Firebase's entry point (com.google.firebase.ktx.Firebase). Maven Central serves
 * the Firebase SDKs, but they start only inside a Firebase project (a real app id and API key,
 * which the app does not ship) and report to Google at every start, so the app's Analytics,
 * Remote Config, Crashlytics and Performance calls go to the stand-ins beside this one.
 */
package com.google.firebase.ktx

object Firebase
