/*
 * Maps MBS login transport roots to domain models, and JvmName fixes the generated class name for
 * Java callers.
 */
@file:JvmName("LoginRepositoryKt")

package com.sl.slbiljetter.repositories.login

import com.sl.slbiljetter.domain.login.BankIdInitResponse
import com.sl.slbiljetter.domain.login.LoginResponse
import com.sl.slbiljetter.http.objects.mbs.login.ProcessingResponse

fun ProcessingResponse.Root.toDomainModel() = LoginResponse(jwt, userId)

/**
 * The fully qualified receiver is needed because the domain BankIdInitResponse is imported under
 * the same simple name.
 */
fun com.sl.slbiljetter.http.objects.mbs.login.BankIdInitResponse.Root.toDomainModel() =
    BankIdInitResponse(orderRef, token)
