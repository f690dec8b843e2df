package com.firebase.jobdispatcher;

/** Stand-in for Firebase JobDispatcher's JobParameters (see JobService): the job being run. */
public interface JobParameters {
}
