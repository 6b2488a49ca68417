package com.draledor.app.kit.one.manager.journeyactivity.model

// The state of a past journey in the journey activity list.
enum class Status {
    ENDED,
    CANCELLED
}
