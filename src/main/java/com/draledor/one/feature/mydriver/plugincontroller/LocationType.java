/*
 * Lists the kinds of location a place can be used as, with UNDEFINED for none.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public enum LocationType
{
  PICKUP, 
  DESTINATION,  
  FAVORITE_PLACE,  
  FAVORITE_PICKUP,  
  FAVORITE_DESTINATION,  
  UNDEFINED;
  
  private LocationType() {}
}
