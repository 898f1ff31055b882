// Stand-in for SafelyAndroid (com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate):
// commits a fragment transaction at once when the committer is resumed, otherwise keeps it and commits
// it in onResumed().
package com.github.piasy.safelyandroid.fragment;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportFragmentTransactionDelegate {

    private final List<FragmentTransaction> pending = new ArrayList<>();

    /** Returns true when the transaction had to wait for onResumed(). */
    public boolean safeCommit(TransactionCommitter committer, FragmentTransaction transaction) {
        if (committer.isCommitterResumed()) {
            transaction.commit();
            return false;
        }
        pending.add(transaction);
        return true;
    }

    public boolean onResumed() {
        if (pending.isEmpty()) return false;
        for (FragmentTransaction transaction : pending) transaction.commit();
        pending.clear();
        return true;
    }
}
