/*
 * Empty signal posted when the password reset call fails.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

public final class ResetPasswordFailureEvent {}
