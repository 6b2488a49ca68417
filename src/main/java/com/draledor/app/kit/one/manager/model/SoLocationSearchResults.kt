// The results of a Sixt One location search: stations and places matching the query.
package com.draledor.app.kit.one.manager.model

class SoLocationSearchResults : ArrayList<SoLocationSearchPrediction>()
