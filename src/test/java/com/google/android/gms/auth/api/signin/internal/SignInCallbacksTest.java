/*
 * Calls the sign-in callbacks directly with one fixed Status and options object, then checks by
 * identity what reaches the store and the pending operations. A silent sign-in must store the
 * account together with its options and complete with both account and status. A null account
 * stores nothing but still completes. Sign-out and revoke complete with the same status object.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;

public class SignInCallbacksTest
{
  private final Status status = new Status(0);
  private final Object options = new Object();
  /**
   * JUnit builds a new instance for each test method, so these fields and their results never
   * carry over between tests.
   */
  private final zzc$1 signIn = new zzc$1(options);
  private final zzk store = new zzk();

  @Test
  public void silentSignInStoresTheAccountWithItsOptionsAndCompletes()
  {
    GoogleSignInAccount account = new GoogleSignInAccount();
    new zzc$1$1(signIn, store).zza(account, status);
    assertSame(account, store.account);
    assertSame(options, store.options);
    assertSame(account, signIn.result.getSignInAccount());
    assertSame(status, signIn.result.getStatus());
  }

  @Test
  public void silentSignInWithNoAccountStoresNothingAndStillCompletes()
  {
    new zzc$1$1(signIn, store).zza(null, status);
    assertNull(store.account);
    assertNull(signIn.result.getSignInAccount());
    assertSame(status, signIn.result.getStatus());
  }

  @Test
  public void signOutCompletesWithTheStatus()
  {
    zzc$2 signOut = new zzc$2();
    new zzc$2$1(signOut).zzl(status);
    assertSame(status, signOut.result);
  }

  @Test
  public void revokeCompletesWithTheStatus()
  {
    zzc$3 revoke = new zzc$3();
    new zzc$3$1(revoke).zzm(status);
    assertSame(status, revoke.result);
  }
}
