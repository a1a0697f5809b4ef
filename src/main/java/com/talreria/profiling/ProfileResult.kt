package com.talreria.profiling

typealias ProfileResult = ProfilingResult
