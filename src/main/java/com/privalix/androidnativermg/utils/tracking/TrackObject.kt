package com.privalix.androidnativermg.utils.tracking

/**
 * Marker bounding which types a Tracker can build properties from.
 */
interface TrackObject
