// Stand-in for Google's sign-in service (not rebuilt): a signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
}
