/*
 * A named ArrayList of ExchangeStoreItem, giving a top-level JSON array a concrete class.
 */
package com.privalix.androidnativermg.api.response.exchangestore

import java.util.ArrayList

class ExchangeStoreResponse : ArrayList<ExchangeStoreItem>(){

}
