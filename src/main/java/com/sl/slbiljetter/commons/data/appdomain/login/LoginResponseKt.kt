package com.sl.slbiljetter.commons.data.appdomain.login
