/*
 * Names the JVM class holding a top-level platform string constant.
 */
@file:JvmName("ConstantsKt")

package com.sl.slbiljetter.sharedresources.constants

const val ANDROID = "ANDROID"
