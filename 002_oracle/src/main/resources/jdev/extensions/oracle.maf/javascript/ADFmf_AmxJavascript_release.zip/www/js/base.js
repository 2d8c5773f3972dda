// the AMX JavaScript runtime (release)
