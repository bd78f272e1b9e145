/*
 * Maps HTTP-layer login replies onto same-named app-domain types, hence the fully qualified
 * targets.
 */
@file:JvmName("LoginResponsesKt")

package com.sl.slbiljetter.http.objects.mbs.login

/**
 * Arguments are positional, so orderRef must stay before token.
 */
fun BankIdInitResponse.Root.toDomainModel(): com.sl.slbiljetter.commons.data.appdomain.login.BankIdInitResponse =
        com.sl.slbiljetter.commons.data.appdomain.login.BankIdInitResponse(this.orderRef, this.token)

fun LoginResponse.toDomainModel(): com.sl.slbiljetter.commons.data.appdomain.login.LoginResponse =
        com.sl.slbiljetter.commons.data.appdomain.login.LoginResponse(this.jwt, this.userId)
