#!/usr/bin/env python3
"""Shrinks not-in-build.txt: tries the build with every file of the list back in, drops from the
build each file that fails to compile (and, in turn, those that then fail), until Kotlin and Java
compile; the files still failing stay on the list, the others leave it. Files already in the build
never go back on the list: a failure there is reported and stops the run.
Usage: tools/shrink-list.py [--all]   (--all: start from every source file, to write the list anew)
Builds in target-shrink/ (not target/), so it can run beside other builds."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST, OUT = 'not-in-build.txt', 'target-shrink'
src = 'src/main/java'
every = {os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith(('.kt', '.java'))}
old = every if '--all' in sys.argv else ({l.split('#')[0].strip() for l in open(LIST)} - {''}) & every
out_ = set()
pat = re.compile(r'(?:file://)?' + re.escape(os.path.abspath(OUT)) + r'/src/java/([^:\s\[]+\.(?:kt|java))')
for round_ in range(60):
    with open(OUT + '.list', 'w') as f:
        f.write('\n'.join(sorted(out_)) + '\n')
    subprocess.run(['bash', 'tools/sources.sh', OUT, OUT + '.list'], check=True, stdout=subprocess.DEVNULL)
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile', '-Dbuild.dir=' + os.path.abspath(OUT)],
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    failing = {m.group(1) for line in log.splitlines() if line.startswith('[ERROR]') or 'error:' in line
               for m in [pat.search(line)] if m}
    print(f'round {round_}: {len(out_)} out, {len(failing)} failing', flush=True)
    if r.returncode == 0:
        break
    if not failing:
        print(log[-4000:]); sys.exit(1)
    bad = failing - old
    if bad:
        print('files in the build that fail:\n  ' + '\n  '.join(sorted(bad)))
        for line in log.splitlines():
            if any(b in line for b in bad) and line.startswith('[ERROR]'):
                print(line)
        sys.exit(1)
    out_ |= failing
with open(LIST, 'w') as f:
    f.write('# Source files (under src/main/java) not in the build yet; the list only shrinks. See README.md.\n')
    f.write('\n'.join(sorted(out_)) + '\n')
print(f'{LIST}: {len(out_)} files not in the build ({len(old) - len(out_)} left the list)')
