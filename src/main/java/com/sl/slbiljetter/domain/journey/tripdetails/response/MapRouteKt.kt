package com.sl.slbiljetter.domain.journey.tripdetails.response
