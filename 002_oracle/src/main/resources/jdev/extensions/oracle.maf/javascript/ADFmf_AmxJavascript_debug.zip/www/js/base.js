// the AMX JavaScript runtime (debug)
