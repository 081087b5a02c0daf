package com.cyvilin.coreosandroidphone.infrastructure.app;

/**
 * Dagger's empty marker type for the component's constructors; callers pass null.
 */
final class DaggerCoreApplication_HiltComponents_ApplicationC$1 {
}
