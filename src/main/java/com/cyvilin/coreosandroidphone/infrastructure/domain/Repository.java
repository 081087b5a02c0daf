/*
 * Marker interface with no members; UseCase bounds its repository type by it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.domain;

public interface Repository {

}
