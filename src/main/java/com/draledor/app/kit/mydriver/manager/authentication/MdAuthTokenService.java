/*
 * Marker interface with no members; MdAuthTokenManager implements it.
 */
package com.draledor.app.kit.mydriver.manager.authentication;

public interface MdAuthTokenService {
}
