/*
 * Copies orderRef into the app-domain BankIdSignResponse, written fully qualified because it
 * shares this class's name.
 */
@file:JvmName("BankIdSignResponseKt")

package com.sl.slbiljetter.http.objects.mbs.login

fun BankIdSignResponse.toDomainModel(): com.sl.slbiljetter.commons.data.appdomain.login.BankIdSignResponse =
        com.sl.slbiljetter.commons.data.appdomain.login.BankIdSignResponse(orderRef)
