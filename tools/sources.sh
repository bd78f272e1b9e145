#!/usr/bin/env bash
# Links every source file of src/main/java into BUILD_DIR/src/java (default target), except the
# files named in not-in-build.txt: the files not in the build yet (paths under src/main/java, one a
# line, '#' comments). The list only shrinks; see README.md.
# Usage: tools/sources.sh [BUILD_DIR [LIST]]
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - "${1:-target}" "${2:-not-in-build.txt}" <<'PY'
import os, sys, shutil
out = os.path.join(sys.argv[1], 'src', 'java')
skip = {l.split('#')[0].strip() for l in open(sys.argv[2])} - {''}
shutil.rmtree(out, ignore_errors=True)
n = 0
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), 'src/main/java')
        if rel in skip or not f.endswith(('.kt', '.java')):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(d, f)), os.path.join(out, rel))
        n += 1
print(f"sources: {n} files in the build, {len(skip)} not yet")
PY
