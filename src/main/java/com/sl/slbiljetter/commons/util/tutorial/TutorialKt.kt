package com.sl.slbiljetter.commons.util.tutorial
