/*
 * An empty class with no members, constructor arguments or behaviour.
 */
package com.privalix.modules.utils.adapter.model

class DummyModel
